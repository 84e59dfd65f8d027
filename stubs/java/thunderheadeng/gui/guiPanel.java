// Stand-in for the outside library's panel.
package thunderheadeng.gui;

import java.awt.LayoutManager;

import javax.swing.JPanel;

public class guiPanel
   extends JPanel
{
   public guiPanel()
   {
   }

   public guiPanel( LayoutManager layout )
   {
      super( layout );
   }

}
