package merlin.io;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import merlin.Version;
import merlin.data.MerlinData;

import thunderheadeng.util.IPropertySet;
import thunderheadeng.util.PropertySet;

/**
 * ObjectOutputStream for writing Merlin models.
 */
public class MerlinOOS
   extends ObjectOutputStream
   implements IPropertySet
{

   //
   // member data
   //
   private final PropertySet d_props = new PropertySet();

   //
   // methods
   //

   /**
    * Creator (always creates binary-format merl files in the current binary
    * file format version).
    *
    * @param out
    *           output stream to wrap.
    */
   public MerlinOOS(
      OutputStream out )
      throws IOException
   {
      // The superclass constructor writes the serialization stream header before any of the fields
      // below.
      super( out );
      // file header info
      writeInt( MerlinIO.Version.curr().num );
      writeInt( 14 );
      writeObject( Version.REVISION );
   }

   /**
    * Writes a MerlinData instance to the output stream.
    */
   public boolean writeModel(
      MerlinData mer )
      throws IOException
   {
      writeObject( mer );
      // This always returns true. Failures surface only as IOException.
      return true;
   }

   public <T> void set(
      Prop<T> prop,
      T val )
   {
      // Properties are held only in memory. Nothing here writes them to the stream.
      d_props.set( prop, val );
   }

   public <T> void remove(
      Prop<T> prop )
   {
      d_props.remove( prop );
   }

   public <T> T get(
      Prop<T> prop )
   {
      return d_props.get( prop );
   }

   public <T> boolean isDefined(
      Prop<T> prop )
   {
      return d_props.isDefined( prop );
   }

}
