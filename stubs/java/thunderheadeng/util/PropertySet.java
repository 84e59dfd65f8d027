// Stand-in for the outside library's property set, kept in memory.
package thunderheadeng.util;

import java.util.HashMap;
import java.util.Map;

public class PropertySet
   implements IPropertySet
{
   private final Map<Prop<?>, Object> d_values = new HashMap<>();

   public <T> void set( Prop<T> prop, T val )
   {
      d_values.put( prop, val );
   }

   public <T> void remove( Prop<T> prop )
   {
      d_values.remove( prop );
   }

   @SuppressWarnings( "unchecked" )
   public <T> T get( Prop<T> prop )
   {
      return (T)d_values.get( prop );
   }

   public <T> boolean isDefined( Prop<T> prop )
   {
      return d_values.containsKey( prop );
   }

}
