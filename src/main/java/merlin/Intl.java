package merlin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Translation of user-visible text.
 */
public class Intl
{
   /**
    * Returns the text for the user's locale from the bundle merlin.intl, or the
    * given English text when no bundle holds it.
    */
   public static String intl(
      String s )
   {
      try
      {
         return ResourceBundle.getBundle( "merlin.intl" ).getString( s );
      }
      catch( MissingResourceException e )
      {
         return s;
      }
   }

}
