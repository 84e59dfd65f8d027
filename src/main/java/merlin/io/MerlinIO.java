package merlin.io;

/**
 * Constants of the binary model file format.
 */
public class MerlinIO
{
   /**
    * Binary file-format versions, oldest first.
    */
   public enum Version
   {
      V1( 1 );

      /** number written in the file header */
      public final int num;

      private Version(
         int num )
      {
         this.num = num;
      }

      /**
       * Returns the current binary file-format version.
       */
      public static Version curr()
      {
         return V1;
      }
   }

}
