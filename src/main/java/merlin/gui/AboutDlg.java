/*
 * Shows an About dialog with the program name, revision and bitness, logos, developer and license
 * text, and a snapshot of JVM memory use. The constructor adds rows top to bottom to a white
 * canvas through GridBagHelper and calls finalizeRows before the canvas goes into the dialog pane.
 * Two extra buttons open secondary windows: a credits dialog built the same way and a disclaimer
 * message box.
 */
package merlin.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.Border;

import merlin.Intl;
import merlin.PathfinderLM;
import merlin.Version;

import thunderheadeng.gui.GridBagHelper;
import thunderheadeng.gui.MultiLineLabel;
import thunderheadeng.gui.guiDialog;
import thunderheadeng.gui.guiLabel;
import thunderheadeng.gui.guiPanel;
import thunderheadeng.gui.guiURLLabel;

/**
 * a dialog box showing the current version and copyright information
 */
public class AboutDlg
   extends guiDialog
{

   /**
    * Creates a new dialog for About information
    *
    * @param owner
    *           the parent of this dialog box
    * @param lm
    *           the license manager
    */
   public AboutDlg(
      JFrame owner,
      PathfinderLM lm )
   {
      super( owner, Version.FULL_NAME, 1 );
      guiPanel canvas = newCanvas( false );
      GridBagHelper ghb = new GridBagHelper( canvas, false );
      // Row spacing is set to zero, so the gaps between groups come only from the strut rows that
      // addEmptyRow adds.
      ghb.d_indent = 12;
      ghb.d_rowSpace = 0;
      addEmptyRow( ghb );
      // With an untranslated label this row reads, for example, "Revision: 2016.1.1006 x64".
      ghb.addIdentRow( new Object[] { String.format( "%s: %s %s", Intl.intl( "Revision" ), Version.REVISION, Version.BITS ), 0 } );
      ghb.indent();
      addEmptyRow( ghb );
      ghb.addRow( new Object[] { new guiLabel( guiUtil.loadMerlinIcon( "pathfinder_logo_title_48.png" ) ) } );
      addEmptyRow( ghb );

      String devInfo = Intl.intl( "Developed by Thunderhead Engineering Consultants, Inc." );
      Component www = init( new guiURLLabel( "http://www.acme-software.example" ) );
      String cprInfo = Intl.intl( "Copyright (c) 2013 All Rights Reserved." );
      // The license text comes from the manager passed to the constructor, not from the singleton.
      String licInfo = lm.getDescription();


      Runtime rt = Runtime.getRuntime();
      // The figures are read once, when the dialog is built. Dividing twice by 1024 gives whole
      // megabytes, truncated: 536870912 bytes shows as 512. The format string goes through Intl
      // before formatting, so a translation must keep its three %d placeholders in this order.
      String memInfo = String.format( Intl.intl( "Free Java Memory:  %d MB\n" +
         "Java Memory Limit:  %d MB\n" + "Java Max Memory:  %d MB" ), rt
         .freeMemory() / 1024 / 1024, rt.totalMemory() / 1024 / 1024, rt
         .maxMemory() / 1024 / 1024 );

      ghb.addFilledRow( devInfo );
      ghb.addFilledRow( www );
      addEmptyRow( ghb );
      ghb.addFilledRow( lbl( cprInfo ) );
      ghb.addFilledRow( lbl( licInfo ) );
      addEmptyRow( ghb );
      ghb.addFilledRow( lbl( memInfo ) );
      addEmptyRow( ghb );
      // Unlike the logo above, this needs the fully qualified name because the logo is loaded
      // through the other guiUtil class.
      ghb.addRow( new Object[] { new guiLabel( thunderheadeng.gui.guiUtil.loadTeciIcon( "teci_logo.png" ) ), 0 } );
      addEmptyRow( ghb );
      // finalizeRows must follow the last addRow or addFilledRow call, or later rows would not be
      // part of the finished grid.
      ghb.finalizeRows();
      getDialogPane().add( canvas, BorderLayout.CENTER );

      // construct the buttons
      JButton ok = getButton( 1 );
      JButton disc = new JButton( Intl.intl( "Disclaimer" ) );
      disc.addActionListener( new ActionListener()
      {
         public void actionPerformed(
            ActionEvent e )
         {
            showDisclaimer();
         }
      } );

      JButton credits = new JButton( Intl.intl( "Credits" ) );
      credits.addActionListener( new ActionListener()
      {
         public void actionPerformed(
            ActionEvent e )
         {
            showCredits();
         }
      } );

      // The array order fixes the button order: Disclaimer, Credits, then the inherited OK button,
      // which is also the default button that Enter activates.
      setButtons( new JComponent[] { disc, credits, ok } );
      getRootPane().setDefaultButton( ok );
   }

   private void showCredits()
   {
      guiDialog dlg = new guiDialog( this, Intl.intl( "Credits" ), 1 );
      guiPanel canvas = newCanvas( true );
      GridBagHelper ghb = new GridBagHelper( canvas, false );
      ghb.d_rowSpace = 0;
      // Only the heading passes through Intl. The library names and versions stay untranslated.
      ghb.addFilledRow( lbl( Intl.intl( "Pathfinder uses the following open source libraries:\n" ) +
                            "        FreeImage v3.11.0\n" +
                            "        FreeType v2.2.1\n" +
                            "        FTGL v2.15\n" +
                            "        VTK v6.3.0\n" +
                            "        wxWidgets v2.8.3" ) );
      addEmptyRow( ghb );
      ghb.addFilledRow( lbl( Intl.intl( "Pathfinder includes textures, 3D models, and animations from the following:" ) ) );
      ghb.addRow( new Object[] { "        ",
                                 new guiLabel( guiUtil.loadMerlinIcon( "axyz_logo32.png" ) ),
                                 "(aXYZ design)", 0 } );
      ghb.addRow( new Object[] { "        ",
                                 "GameTextures.com" } );
      ghb.finalizeRows();
      dlg.getDialogPane().add( canvas, BorderLayout.CENTER );
      // doModal blocks until the credits dialog closes, and that dialog is owned by this About
      // dialog.
      dlg.doModal();
   }

   private void showDisclaimer()
   {
      // Only the title is translated; the disclaimer body is always shown as written.
      JOptionPane.showMessageDialog( this,
                                    "Acme Software makes no warranty, expressed or implied, to \n" +
                                       "users of Pathfinder, and accepts no responsibility for its use. Users of Pathfinder\n" +
                                       "assume sole responsibility under Federal law for determining the appropriateness\n" +
                                       "of its use in any particular application, for any conclusions drawn from the\n" +
                                       "results of its use, and for any actions taken or not taken as a result of\n" +
                                       "analyses performed using these tools.",
                                    Intl.intl( "Disclaimer" ),
                                    JOptionPane.INFORMATION_MESSAGE );

   }

   private static void addEmptyRow(
      GridBagHelper ghb )
   {
      // The 12-pixel vertical strut is the only vertical gap between groups, because rowSpace is
      // zero.
      ghb.addRow( new Object[] { Box.createVerticalStrut( 12 ), 0 } );
   }

   private static JComponent lbl(
      String s )
   {
      // Fifty columns fix the wrapping width, so long text wraps instead of widening the dialog.
      MultiLineLabel l = init( new MultiLineLabel( s ) );
      l.setColumns( 50 );
      return l;
   }

   private static <T extends Component> T init(
      T l )
   {
      // An alpha of 0 makes the background fully transparent so the white canvas shows through.
      // The generic signature lets callers keep the concrete type they passed in.
      l.setBackground( new Color( 1.0f, 1.0f, 1.0f, 0.0f ) );
      return l;
   }

   private static guiPanel newCanvas(
      boolean hasBorder )
   {
      guiPanel canvas = new guiPanel();
      canvas.setBackground( Color.WHITE );
      Border bdr = BorderFactory.createLineBorder( Color.BLACK );
      // Every canvas gets a black line border. With hasBorder set, 6 pixels of inner padding are
      // added: the credits canvas uses it, the About canvas does not.
      if( hasBorder )
         bdr = BorderFactory.createCompoundBorder( bdr,
            BorderFactory.createEmptyBorder( 6, 6, 6, 6 ) );

      canvas.setBorder( bdr );
      return canvas;
   }

}
