/*
 * Builds the update-check dialog on the generic base dialog from the shared utility library. The
 * init method creates the update panel from the license manager singleton, the current revision
 * and a remote version source, then places a splash image to the left of that panel. It also
 * rebuilds the bottom strip so the check-on-start checkbox sits at the left and the inherited
 * buttons at the right.
 */
package merlin.gui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;

import javax.swing.Box;

import merlin.Intl;
import merlin.PathfinderLM;
import merlin.Version;

import thunderheadeng.gui.GridBagUtil;
import thunderheadeng.gui.guiLabel;
import thunderheadeng.gui.guiPanel;
import thunderheadeng.util.VersionUtil;

/** Dialog for doing version checking */
public class CheckForUpdatesDlg
   extends VersionUtil.ACheckForUpdatesDlg
{
   /** Sole constructor */
   public CheckForUpdatesDlg( Window w, boolean checkOnStartAfterClose )
   {
      super( w, Intl.intl( "Check For Updates" ), checkOnStartAfterClose );
   }

   /**
    * Receives the same check-on-start flag the constructor takes and uses it only to preset the
    * inherited checkbox, so the user sees the current setting before closing.
    */
   protected void init( boolean checkOnStartAfterClose )
   {
      // The panel compares Version.REVISION with what the version source reports for the program
      // named Version.NAME, so both constants must stay in step with the published version data.
      d_updates = VersionUtil.buildPanel( PathfinderLM.getInstance(), Version.REVISION, 
         new VersionUtil.URLVersionSource( "http://www.acme-software.example/version.json",
            Version.NAME ) );
      d_checkOnStartCB.setSelected( checkOnStartAfterClose );
      guiPanel dialogPane = getDialogPane();
      dialogPane.setLayout( new GridBagLayout() );
      GridBagUtil.add( dialogPane, new guiLabel(
         guiUtil.loadMerlinIcon( "pathfinderSplash2.png" ) ), 0, 0, 1, 1, 0, 0,
         0, 18, GridBagConstraints.NONE, 0, 0, GridBagConstraints.NORTHWEST );
      GridBagUtil.add( dialogPane, d_updates, 1, 0, 1, 1, 0, 0, 0, 0,
         GridBagConstraints.BOTH, 0, 0, GridBagConstraints.NORTHWEST );
      GridBagUtil.addGlue( dialogPane );
      // The inherited button panel is detached from the content pane here and re-added inside
      // southPanel below, because a Swing component can have only one parent.
      super.getContentPane().remove( super.getButtonPanel() );
      guiPanel southPanel = new guiPanel( new GridBagLayout() );
      GridBagUtil.add( southPanel, d_checkOnStartCB, 0, 0, 1, 1,
         6, 12, 0, 12, GridBagConstraints.NONE, 0, 0 );
      // This glue in column 1 has a horizontal weight of 1 and takes all spare width, pushing the
      // buttons to the right edge while the checkbox stays at the left.
      GridBagUtil.add( southPanel, Box.createGlue(), 1, 0, 1, 1, 0, 0, 0, 0,
         GridBagConstraints.HORIZONTAL, 1, 0 );
      GridBagUtil.add( southPanel, getButtonPanel(), 2, 0, 1, 1, 0,
         12, 0, 0, GridBagConstraints.NONE, 0, 0 );
      super.getContentPane().add( southPanel, BorderLayout.SOUTH );
      // pack runs last, after every component is in place, so the window is sized from the final
      // layout.
      pack();
   }

}
