// Stand-in for the outside library's GridBagLayout helpers.
package thunderheadeng.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.Box;

public class GridBagUtil
{
   public static void add( Container cont, Component comp, int x, int y, int width, int height,
      int top, int left, int bottom, int right, int fill, double weightX, double weightY )
   {
      add( cont, comp, x, y, width, height, top, left, bottom, right, fill, weightX, weightY,
         GridBagConstraints.CENTER );
   }

   public static void add( Container cont, Component comp, int x, int y, int width, int height,
      int top, int left, int bottom, int right, int fill, double weightX, double weightY, int anchor )
   {
      cont.add( comp, new GridBagConstraints( x, y, width, height, weightX, weightY, anchor, fill,
         new Insets( top, left, bottom, right ), 0, 0 ) );
   }

   /** Adds glue after the last cell that takes the spare width and height. */
   public static void addGlue( Container cont )
   {
      add( cont, Box.createGlue(), GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 0, 0, 0, 0,
         GridBagConstraints.BOTH, 1, 1 );
   }

}
