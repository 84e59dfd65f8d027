// Stand-in for the outside library's set of typed properties.
package thunderheadeng.util;

public interface IPropertySet
{
   /** Key of a property whose value is a T; keys are equal only to themselves. */
   class Prop<T>
   {
   }

   <T> void set( Prop<T> prop, T val );

   <T> void remove( Prop<T> prop );

   <T> T get( Prop<T> prop );

   <T> boolean isDefined( Prop<T> prop );

}
