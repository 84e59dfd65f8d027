// Stand-in for the outside library's licence manager, which asks a licence server: it holds no licence and always refuses.
package thunderheadeng.license3;

import java.util.Set;

public class LicenseManager
{
   private final String d_product;
   private final String d_version;

   public LicenseManager( String product, String key, String version, Set features )
   {
      d_product = product;
      d_version = version;
   }

   public String getDescription()
   {
      return String.format( "No valid license was found for %s %s.", d_product, d_version );
   }

}
