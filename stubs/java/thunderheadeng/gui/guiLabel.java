// Stand-in for the outside library's label.
package thunderheadeng.gui;

import javax.swing.Icon;
import javax.swing.JLabel;

public class guiLabel
   extends JLabel
{
   public guiLabel( Icon icon )
   {
      super( icon );
   }

}
