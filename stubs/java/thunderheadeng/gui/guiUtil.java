// Stand-in for the outside library's GUI helpers.
package thunderheadeng.gui;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class guiUtil
{
   public static Icon loadTeciIcon( String name )
   {
      return new ImageIcon( guiUtil.class.getResource( name ) );
   }

}
