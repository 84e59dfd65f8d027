/*
 * Checks MerlinOOS against in-memory streams. A written model must read back with
 * ObjectInputStream as two ints, then the revision string, then the MerlinData object. The
 * property methods must store, report and drop a value for each key on its own.
 */
package merlin.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;

import org.junit.jupiter.api.Test;

import merlin.Version;
import merlin.data.MerlinData;

import thunderheadeng.util.IPropertySet.Prop;

class MerlinOOSTest
{
   @Test
   void writesHeaderThenModel()
      throws Exception
   {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try( MerlinOOS out = new MerlinOOS( bytes ) )
      {
         assertTrue( out.writeModel( new MerlinData() ) );
      }
      // Reading starts only after the try above has closed the writer, so every byte is in the
      // buffer. The reads must come in the order the fields were written.
      try( ObjectInputStream in = new ObjectInputStream( new ByteArrayInputStream( bytes.toByteArray() ) ) )
      {
         assertEquals( MerlinIO.Version.curr().num, in.readInt() );
         assertEquals( 14, in.readInt() );
         assertEquals( Version.REVISION, in.readObject() );
         assertTrue( in.readObject() instanceof MerlinData );
      }
   }

   @Test
   void holdsPropertiesInMemory()
      throws Exception
   {
      MerlinOOS out = new MerlinOOS( new ByteArrayOutputStream() );
      Prop<String> name = new Prop<>();
      Prop<String> other = new Prop<>();
      out.set( name, "model" );
      assertTrue( out.isDefined( name ) );
      assertEquals( "model", out.get( name ) );
      // A second key of the same type is still undefined, because keys match only themselves.
      assertFalse( out.isDefined( other ) );
      out.remove( name );
      assertFalse( out.isDefined( name ) );
      // After remove, get gives null rather than the old value.
      assertNull( out.get( name ) );
   }

}
