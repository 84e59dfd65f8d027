// Stand-in for the outside library's read-only, word-wrapping text.
package thunderheadeng.gui;

import javax.swing.JTextArea;

public class MultiLineLabel
   extends JTextArea
{
   public MultiLineLabel( String text )
   {
      super( text );
      setEditable( false );
      setLineWrap( true );
      setWrapStyleWord( true );
      setFocusable( false );
   }

}
