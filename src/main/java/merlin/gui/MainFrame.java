/*
 * Builds the main window, which holds one MerlinData model for its whole life and offers a File
 * menu to save it and a Help menu that opens the update-check and About dialogs. Menu labels go
 * through Intl.intl, so each shows translated where merlin.intl holds it. Saving asks for a file,
 * writes the model through MerlinOOS and reports any IOException in an error box. main builds and
 * shows the frame on the Swing event thread.
 */
package merlin.gui;

import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import merlin.Intl;
import merlin.PathfinderLM;
import merlin.Version;
import merlin.data.MerlinData;
import merlin.io.MerlinOOS;

/**
 * The main window, which holds the model.
 */
public class MainFrame
   extends JFrame
{

   //
   // member data
   //
   private final MerlinData d_model = new MerlinData();

   //
   // methods
   //

   /**
    * Creates the main window with its File and Help menus.
    */
   public MainFrame()
   {
      super( Version.BASE_TITLE );
      setDefaultCloseOperation( EXIT_ON_CLOSE );
      JMenu file = new JMenu( Intl.intl( "File" ) );
      file.add( item( "Save As...", e -> saveAs() ) );
      JMenu help = new JMenu( Intl.intl( "Help" ) );
      help.add( item( "Check For Updates...", e -> new CheckForUpdatesDlg( this, false ).doModal() ) );
      help.add( item( "About...", e -> new AboutDlg( this, PathfinderLM.getInstance() ).doModal() ) );
      JMenuBar bar = new JMenuBar();
      bar.add( file );
      bar.add( help );
      setJMenuBar( bar );
      setSize( 640, 480 );
      // A null component centres the window on the screen.
      setLocationRelativeTo( null );
   }

   private static JMenuItem item(
      String text,
      ActionListener action )
   {
      // The label is translated here, so callers pass the English text.
      JMenuItem item = new JMenuItem( Intl.intl( text ) );
      item.addActionListener( action );
      return item;
   }

   /**
    * Asks for a file and writes the model into it.
    */
   private void saveAs()
   {
      JFileChooser fc = new JFileChooser();
      // Cancel or a chooser error returns without writing anything.
      if( fc.showSaveDialog( this ) != JFileChooser.APPROVE_OPTION )
         return;
      // Resources close in reverse order, so MerlinOOS closes before the FileOutputStream under
      // it; a failure to open either one, or to write, lands in the catch.
      try( FileOutputStream fos = new FileOutputStream( fc.getSelectedFile() );
         MerlinOOS oos = new MerlinOOS( fos ) )
      {
         oos.writeModel( d_model );
      }
      catch( IOException e )
      {
         // Only the title is translated; the message is the exception's own text.
         JOptionPane.showMessageDialog( this, e.getMessage(), Intl.intl( "Save As" ),
            JOptionPane.ERROR_MESSAGE );
      }
   }

   public static void main(
      String[] args )
   {
      // Swing components belong on the event dispatch thread, so the build is queued there rather
      // than run on the main thread.
      SwingUtilities.invokeLater( () -> new MainFrame().setVisible( true ) );
   }

}
