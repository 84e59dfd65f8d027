// Stand-in for the outside library's link label: shows its URL, and a click opens it where the desktop can browse.
package thunderheadeng.gui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;

import javax.swing.JLabel;
import javax.swing.UIManager;

public class guiURLLabel
   extends JLabel
{
   public guiURLLabel( String url )
   {
      super( url );
      setForeground( Color.BLUE );
      setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
      addMouseListener( new MouseAdapter()
      {
         public void mouseClicked( MouseEvent e )
         {
            try
            {
               Desktop.getDesktop().browse( new URI( url ) );
            }
            catch( Exception ex )
            {
               // no desktop browser here
               UIManager.getLookAndFeel().provideErrorFeedback( guiURLLabel.this );
            }
         }
      } );
   }

}
