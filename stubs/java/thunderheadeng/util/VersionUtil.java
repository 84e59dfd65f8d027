// Stand-in for the outside library's update check: reads the published version and compares it.
package thunderheadeng.util;

import java.awt.BorderLayout;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.JCheckBox;

import org.json.JSONObject;
import org.json.JSONTokener;

import thunderheadeng.gui.MultiLineLabel;
import thunderheadeng.gui.guiDialog;
import thunderheadeng.gui.guiPanel;
import thunderheadeng.license3.LicenseManager;

public class VersionUtil
{
   /** The version published for a program, as a JSON object from program name to version. */
   public static class URLVersionSource
   {
      private final String d_url;
      private final String d_program;

      public URLVersionSource( String url, String program )
      {
         d_url = url;
         d_program = program;
      }

      String read()
         throws IOException
      {
         try( InputStream in = new URL( d_url ).openStream() )
         {
            return new JSONObject( new JSONTokener( in ) ).getString( d_program );
         }
      }
   }

   /** The check runs now; the licence is not consulted by this stand-in. */
   public static guiPanel buildPanel( LicenseManager lm, String running, URLVersionSource source )
   {
      String text;
      try
      {
         String published = source.read();
         text = compare( published, running ) > 0
            ? String.format( "A newer version of %s is available: %s (this is %s).", source.d_program, published, running )
            : String.format( "You are running the newest version of %s (%s).", source.d_program, running );
      }
      catch( Exception e )
      {
         text = "The check for updates failed: " + e;
      }
      MultiLineLabel label = new MultiLineLabel( text );
      label.setColumns( 30 );
      label.setOpaque( false );
      guiPanel panel = new guiPanel( new BorderLayout() );
      panel.add( label );
      return panel;
   }

   /** Compares dotted numbers part by part, a missing part counting as 0. */
   static int compare( String a, String b )
   {
      String[] as = a.split( "\\." );
      String[] bs = b.split( "\\." );
      for( int i = 0; i < Math.max( as.length, bs.length ); i++ )
      {
         int d = Integer.compare( i < as.length ? Integer.parseInt( as[i] ) : 0,
            i < bs.length ? Integer.parseInt( bs[i] ) : 0 );
         if( d != 0 )
            return d;
      }
      return 0;
   }

   public static abstract class ACheckForUpdatesDlg
      extends guiDialog
   {
      protected final JCheckBox d_checkOnStartCB = new JCheckBox( "Check for updates on start" );
      protected guiPanel d_updates;

      protected ACheckForUpdatesDlg( Window owner, String title, boolean checkOnStartAfterClose )
      {
         super( owner, title, OK );
         init( checkOnStartAfterClose );
      }

      protected abstract void init( boolean checkOnStartAfterClose );
   }

}
