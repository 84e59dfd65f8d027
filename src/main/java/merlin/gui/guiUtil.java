package merlin.gui;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * GUI helpers of merlin.
 */
public class guiUtil
{
   /**
    * Loads the named image from the resources of this package.
    */
   public static Icon loadMerlinIcon(
      String name )
   {
      return new ImageIcon( guiUtil.class.getResource( name ) );
   }

}
