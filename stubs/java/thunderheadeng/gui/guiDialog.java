// Stand-in for the outside library's dialog: a dialog pane above a row of buttons.
package thunderheadeng.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;

public class guiDialog
   extends JDialog
{
   public static final int OK = 1;

   private final guiPanel d_dialogPane = new guiPanel( new BorderLayout() );
   private final guiPanel d_buttonPanel = new guiPanel( new FlowLayout( FlowLayout.RIGHT ) );
   private final JButton d_ok = new JButton( "OK" );

   public guiDialog( Window owner, String title, int buttons )
   {
      super( owner, title );
      getContentPane().add( d_dialogPane, BorderLayout.CENTER );
      getContentPane().add( d_buttonPanel, BorderLayout.SOUTH );
      d_ok.addActionListener( e -> dispose() );
      if( ( buttons & OK ) != 0 )
         d_buttonPanel.add( d_ok );
   }

   public guiPanel getDialogPane()
   {
      return d_dialogPane;
   }

   public guiPanel getButtonPanel()
   {
      return d_buttonPanel;
   }

   public JButton getButton( int button )
   {
      return button == OK ? d_ok : null;
   }

   public void setButtons( JComponent[] buttons )
   {
      d_buttonPanel.removeAll();
      for( JComponent b : buttons )
         d_buttonPanel.add( b );
   }

   public void doModal()
   {
      pack();
      setLocationRelativeTo( getOwner() );
      setModal( true );
      setVisible( true );
   }

}
