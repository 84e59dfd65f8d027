package merlin;

import java.util.Collections;

import thunderheadeng.license3.LicenseManager;

/**
 * Licensing class for Pathfinder.
 */
public class PathfinderLM extends LicenseManager
{

   //
   // m e m b e r   d a t a
   //
   private static PathfinderLM d_instance = null;

   //
   // m e t h o d s
   //

   /**
    * Creates a new PathfinderLM object.
    */
   public PathfinderLM()
   {
      // The version string is the same as Version.LM_VERSION, so keep the two in step.
      super( "Pathfinder", "<>", "2016.10", Collections.EMPTY_SET );
   }

   /**
    * thread-safe singleton accessor
    */
   public static synchronized PathfinderLM getInstance()
   {
      // The instance is created lazily on first call. Synchronization makes concurrent callers
      // share one instance.
      if( d_instance == null )
         d_instance = new PathfinderLM();
      return d_instance;
   }

}
