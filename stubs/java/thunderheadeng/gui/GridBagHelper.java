// Stand-in for the outside library's row layout helper on a GridBagLayout.
package thunderheadeng.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;

public class GridBagHelper
{
   public int d_indent;
   public int d_rowSpace;

   private final Container d_cont;
   private final GridBagLayout d_layout = new GridBagLayout();
   private int d_row;
   private int d_left;

   public GridBagHelper( Container cont, boolean unused )
   {
      d_cont = cont;
      cont.setLayout( d_layout );
   }

   public void indent()
   {
      d_left = d_indent;
   }

   public void addIdentRow( Object[] cells )
   {
      addCells( cells, 0 );
   }

   public void addRow( Object[] cells )
   {
      addCells( cells, d_left );
   }

   public void addFilledRow( Object cell )
   {
      GridBagConstraints c = constraints( d_left );
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1;
      d_cont.add( component( cell ), c );
      d_row++;
   }

   public void finalizeRows()
   {
      GridBagConstraints c = constraints( 0 );
      c.weighty = 1;
      d_cont.add( Box.createGlue(), c );
   }

   private void addCells( Object[] cells, int left )
   {
      Component last = null;
      GridBagConstraints c = null;
      for( Object cell : cells )
      {
         if( cell instanceof Integer )
         {
            // grid width of the cell before; 0 spans the rest of the row
            int w = (Integer)cell;
            c.gridwidth = w == 0 ? GridBagConstraints.REMAINDER : w;
            d_layout.setConstraints( last, c );
         }
         else
         {
            c = constraints( last == null ? left : 0 );
            last = component( cell );
            d_cont.add( last, c );
         }
      }
      d_row++;
   }

   private GridBagConstraints constraints( int left )
   {
      return new GridBagConstraints( GridBagConstraints.RELATIVE, d_row, 1, 1, 0, 0,
         GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( d_rowSpace, left, 0, 0 ), 0, 0 );
   }

   private static Component component( Object cell )
   {
      return cell instanceof Component ? (Component)cell : new JLabel( (String)cell );
   }

}
