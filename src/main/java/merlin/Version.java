package merlin;

import java.util.StringTokenizer;

/**
 * This class is used to store the version and name of merlin
 */
public class Version
{
   /**
    * Name of program
    */
   public static final String NAME = "Pathfinder";

   /**
    * Build Revision
    */
   public static final String REVISION = "2016.1.1006";

   /** Processor architechture (x86 vs x64) */
   public final static String BITS = is64Bit() ? "x64" : "x86";

   /**
    * Version used for license checks.
    */
   public static final String LM_VERSION = "2016.10";

   /**
    * Name of the application plus its version string, appropriate for use as
    * the user-visible name for the application.
    */
   public static final String FULL_NAME;

   /** Base title for main window. */
   public static final String BASE_TITLE;

   // static initializer intended to put merlin-specific description in version
   // fields
   static
   {
      // revision is of the form "major.minor[.build[.rev]]
      // only the major part is used here.
      // need to tokenize
      StringTokenizer st = new StringTokenizer( REVISION, "." );
      // The assert runs only with -ea. A REVISION with no tokens would make nextToken throw
      // NoSuchElementException while the class initializes.
      assert( st.countTokens() >= 2 );
      String major = st.nextToken();
      // With REVISION "2016.1.1006", this gives "Pathfinder 2016 x64" on a 64-bit VM and
      // "Pathfinder 2016" otherwise.
      FULL_NAME = String.format( "%s %s%s", NAME, major, is64Bit() ? " x64" : "" );
      BASE_TITLE = FULL_NAME;
   }


   /**
    * Attempts to determine whether the application is running in 64-bit mode.
    */
   public static boolean is64Bit()
   {
      // Not every VM sets this property. When it is absent, the VM name is checked for "64"
      // instead.
      String m = System.getProperty( "sun.arch.data.model", null );
      if (m == null)
      {
         return System.getProperty( "java.vm.name" ).toLowerCase().indexOf( "64" ) >= 0;
      }
      else
      {
         return m.equals( "64" );
      }
   }

}
