/*
 * Drives the main window and the About and Check For Updates dialogs in-process, and checks the
 * text, buttons and child dialogs they build. onEdt builds components on the Swing event thread.
 * all walks the component tree, and texts joins the label and text-component strings so they can
 * be searched. A local HTTP server, started once before all tests, is set as the HTTP proxy, so
 * each update check gets back the JSON in s_published, which each update test sets before it opens
 * its dialog. Every window is disposed after each test.
 */
package merlin.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import merlin.PathfinderLM;
import merlin.Version;

/** The main window, and the About and Check For Updates dialogs over a frame, as it opens them. */
class DialogsTest
{
   /**
    * The server's handler reads this when each request arrives, so a test must set it before
    * building a dialog that checks for updates.
    */
   private static String s_published;

   @BeforeAll
   static void startUpdateServer()
      throws Exception
   {
      // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
      HttpServer server = HttpServer.create( new InetSocketAddress( "127.0.0.1", 0 ), 0 );
      server.createContext( "/", ex ->
      {
         // A length of 0 sends the body chunked, with its size unknown in advance; closing the
         // exchange ends it.
         ex.sendResponseHeaders( 200, 0 );
         ex.getResponseBody().write( s_published.getBytes() );
         ex.close();
      } );
      server.start();
      // These properties route later plain-HTTP URL connections through this server, whatever host
      // the update URL names, so the tests need no network.
      System.setProperty( "http.proxyHost", "127.0.0.1" );
      System.setProperty( "http.proxyPort", "" + server.getAddress().getPort() );
   }

   @AfterEach
   void closeWindows()
      throws Exception
   {
      // Disposal runs on the event thread, and the test waits for it, so no window from this test
      // is still showing when the next test searches the windows.
      SwingUtilities.invokeAndWait( () -> List.of( Window.getWindows() ).forEach( Window::dispose ) );
   }

   @Test
   void mainWindowHasTitleAndMenus()
      throws Exception
   {
      MainFrame frame = onEdt( MainFrame::new );
      assertEquals( Version.BASE_TITLE, frame.getTitle() );
      assertEquals( "File", frame.getJMenuBar().getMenu( 0 ).getText() );
      assertEquals( "Help", frame.getJMenuBar().getMenu( 1 ).getText() );
   }

   @Test
   void aboutShowsVersionRefusedLicenceMemoryAndButtons()
      throws Exception
   {
      AboutDlg dlg = about();
      String text = texts( dlg );
      assertEquals( Version.FULL_NAME, dlg.getTitle() );
      assertTrue( text.contains( "Revision: " + Version.REVISION + " " + Version.BITS ), text );
      assertTrue( text.contains( "http://www.acme-software.example" ), text );
      // (?s) lets .* cross line breaks, so the three memory lines may sit anywhere in the joined
      // text but must follow each other in this order.
      assertTrue( text.matches( "(?s).*Free Java Memory:  \\d+ MB\nJava Memory Limit:  \\d+ MB\nJava Max Memory:  \\d+ MB.*" ), text );
      // the licence stand-in refuses, for the version that Version.LM_VERSION names
      assertTrue( text.contains( "No valid license was found for " + Version.NAME + " " + Version.LM_VERSION ), text );
      // The button row must hold exactly these three buttons, in this order.
      assertEquals( List.of( "Disclaimer", "Credits", "OK" ), List.of( dlg.getButtonPanel().getComponents() ).stream()
         .map( c -> ( (AbstractButton)c ).getText() ).collect( Collectors.toList() ) );
      // getButton(1) is the OK button, since guiDialog.OK is 1, so OK must be the dialog's default
      // button.
      assertSame( dlg.getButton( 1 ), dlg.getRootPane().getDefaultButton() );
   }

   @Test
   void disclaimerShowsWarrantyText()
      throws Exception
   {
      // press finds the dialog by a title equal to the button text, and its first content
      // component is taken as a JOptionPane.
      JOptionPane pane = (JOptionPane)press( about(), "Disclaimer" ).getContentPane().getComponent( 0 );
      assertTrue( pane.getMessage().toString().startsWith( "Acme Software makes no warranty" ) );
   }

   @Test
   void creditsListsLibrariesOverAbout()
      throws Exception
   {
      AboutDlg about = about();
      JDialog credits = press( about, "Credits" );
      // The credits dialog must be owned by the About dialog, not by the frame under it.
      assertSame( about, credits.getOwner() );
      String text = texts( credits );
      assertTrue( text.contains( "FreeImage v3.11.0" ) && text.contains( "wxWidgets v2.8.3" ), text );
      assertTrue( text.contains( "(aXYZ design)" ) && text.contains( "GameTextures.com" ), text );
   }

   @Test
   void updateCheckNamesNewerVersion()
      throws Exception
   {
      // the last part compared as a number, not as text
      s_published = "{\"" + Version.NAME + "\": \"2016.1.10000\"}";
      CheckForUpdatesDlg dlg = updates( true );
      assertTrue( texts( dlg ).contains( "A newer version of " + Version.NAME + " is available: 2016.1.10000" ) );
      assertTrue( checkOnStart( dlg ).isSelected() );
   }

   @Test
   void updateCheckSaysNewestOrWhyItFailed()
      throws Exception
   {
      // Publishing exactly the running revision makes the two versions compare equal, so the
      // dialog reports this version as the newest.
      s_published = "{\"" + Version.NAME + "\": \"" + Version.REVISION + "\"}";
      CheckForUpdatesDlg dlg = updates( false );
      assertTrue( texts( dlg ).contains( "You are running the newest version" ), texts( dlg ) );
      assertTrue( !checkOnStart( dlg ).isSelected() );
      // A JSON object without this program's name makes reading the published version throw, so
      // the dialog reports the failure instead.
      s_published = "{\"Another\": \"9\"}";
      assertTrue( texts( updates( false ) ).contains( "The check for updates failed" ) );
   }

   private static AboutDlg about()
      throws Exception
   {
      // Each dialog gets a new frame as owner, one that is never shown.
      return onEdt( () -> new AboutDlg( new JFrame(), PathfinderLM.getInstance() ) );
   }

   private static CheckForUpdatesDlg updates(
      boolean checkOnStart )
      throws Exception
   {
      return onEdt( () -> new CheckForUpdatesDlg( new JFrame(), checkOnStart ) );
   }

   private static <T> T onEdt(
      Supplier<T> make )
      throws Exception
   {
      // invokeAndWait takes a Runnable, so the built value comes out through a list. The call
      // blocks until the event thread has run it, so the list then holds one element. An exception
      // thrown while building comes back wrapped in InvocationTargetException.
      List<T> made = new ArrayList<>();
      SwingUtilities.invokeAndWait( () -> made.add( make.get() ) );
      return made.get( 0 );
   }

   /** Presses the button of that text and waits for the dialog of that title that it opens. */
   private static JDialog press(
      Container dlg,
      String button )
      throws Exception
   {
      // Clicks are queued with invokeLater rather than run here, because a button that opens a
      // modal dialog does not return from doClick until that dialog closes. Every button with
      // matching text gets clicked.
      all( dlg ).stream().filter( c -> c instanceof AbstractButton && button.equals( ( (AbstractButton)c ).getText() ) )
         .forEach( c -> SwingUtilities.invokeLater( ( (AbstractButton)c )::doClick ) );
      // Polls up to 100 times with a 100 ms pause after each round, about ten seconds in all. The
      // sleep sits in the update clause, so the first check runs at once.
      for( int i = 0; i < 100; i++, Thread.sleep( 100 ) )
         for( Window w : Window.getWindows() )
            if( w.isShowing() && w instanceof JDialog && button.equals( ( (JDialog)w ).getTitle() ) )
               return (JDialog)w;
      throw new AssertionError( "no dialog " + button );
   }

   private static JCheckBox checkOnStart(
      Container dlg )
   {
      // Takes the first check box in tree order; get() throws NoSuchElementException when there is
      // none.
      return (JCheckBox)all( dlg ).stream().filter( c -> c instanceof JCheckBox ).findFirst().get();
   }

   private static String texts(
      Container dlg )
   {
      // Only labels and text components count, so button text is left out. The newline joins let
      // the memory regex above match across lines.
      return all( dlg ).stream().filter( c -> c instanceof JLabel || c instanceof JTextComponent )
         .map( c -> c instanceof JLabel ? ( (JLabel)c ).getText() : ( (JTextComponent)c ).getText() )
         .collect( Collectors.joining( "\n" ) );
   }

   private static List<Component> all(
      Container c )
   {
      List<Component> all = new ArrayList<>();
      for( Component child : c.getComponents() )
      {
         all.add( child );
         // Depth-first, each child before its own descendants, so the order follows the nesting of
         // the components.
         all.addAll( all( (Container)child ) );
      }
      return all;
   }

}
