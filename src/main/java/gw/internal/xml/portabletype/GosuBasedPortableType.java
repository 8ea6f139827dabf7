/*
 * Wraps a Gosu IType as a PortableType so callers can create instances and arrays, reach
 * component, generic and parameter types, read properties and list enumeration constants. Each
 * derived type comes back as a new wrapper around the matching IType. Enums come in two shapes:
 * types supplying IEnumData values, and Java enums read through their backing class. Both shapes
 * are turned into TypeRefEnumConstant objects by getEnumConstantFromObject.
 */
package gw.internal.xml.portabletype;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import gw.lang.reflect.IEnumData;
import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaType;
import gw.xml.TypeRefEnumConstant;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class GosuBasedPortableType extends PortableType
{
  private final IType _type;
  private IPropertyInfo _property;

  public GosuBasedPortableType( IType type )
  {
    _type = type;
  }

  public boolean isAssignableFrom( PortableType other )
  {
    // The argument must itself be a GosuBasedPortableType, otherwise the cast throws
    // ClassCastException.
    return _type.isAssignableFrom( ((GosuBasedPortableType)other)._type );
  }

  public List<TypeRefEnumConstant> getEnumConstants()
  {
    if( _type instanceof IEnumData )
    {
      List<IEnumValue> enumValues = ((IEnumData)_type).getEnumValues();
      // Lists.transform returns a lazy view, so each constant wrapper is built afresh whenever an
      // element is read.
      return Lists.transform( enumValues,
                              new Function<IEnumValue, TypeRefEnumConstant>()
                              {
                                public TypeRefEnumConstant apply( @Nullable IEnumValue input )
                                {
                                  return getEnumConstantFromObject( input );
                                }
                              } );
    }
    else if( _type.isEnum() )
    {
      // A type that reports isEnum without IEnumData is cast to IJavaType, and
      // Class.getEnumConstants returns null for a class that is not an enum.
      Class backingClass = ((IJavaType)_type).getBackingClass();
      Object[] enumConstants = backingClass.getEnumConstants();
      if(enumConstants == null) return null;
      List<TypeRefEnumConstant> ret = new ArrayList<TypeRefEnumConstant>( enumConstants.length );
      for( Object enumConstant : enumConstants )
      {
        ret.add( getEnumConstantFromObject(enumConstant) );
      }
      return ret;
    }
    // Non-enum types yield null, not an empty list.
    return null;
  }


  public Object newArrayInstance( int length )
  {
    return _type.makeArrayInstance( length );
  }

  public PortableType getArrayType()
  {
    return new GosuBasedPortableType( _type.getArrayType() );
  }

  public Object newInstance()
  {
    // Instantiates the type through its no-argument constructor.
    return _type.getTypeInfo().getConstructor(  ).getConstructor().newInstance(  );
  }

  public PortableType parameterize( PortableType typeParameter )
  {
    // The type parameter must be a GosuBasedPortableType, since its wrapped IType is unwrapped by
    // a cast.
    return new GosuBasedPortableType(
        _type.getParameterizedType(((GosuBasedPortableType)typeParameter)._type));
  }

  public String getName()
  {
    return _type.getName();
  }

  public PortableProperty getProperty( String propertyName )
  {
    // An unknown property name throws IllegalArgumentException instead of returning null.
    _property = _type.getTypeInfo().getProperty( propertyName );
    if( _property == null )
      throw new IllegalArgumentException("Property " + propertyName + " not found");
    return new GosuBasedPortableProperty( _property );
  }

  public boolean isEnum()
  {
    return _type instanceof IEnumData || _type.isEnum();
  }

  public boolean isArray()
  {
    return _type.isArray();
  }

  public PortableType getComponentType()
  {
    return new GosuBasedPortableType( _type.getComponentType() );
  }

  public List<PortableType> getTypeParameters()
  {
    IType[] typeParameters = _type.getTypeParameters();
    // When the IType reports no type parameters as null, null is passed through unchanged.
    if( typeParameters == null )
      return null;
    List<PortableType> ret = new ArrayList<PortableType>(typeParameters.length);
    for( IType typeParameter : typeParameters )
    {
      ret.add( new GosuBasedPortableType(typeParameter) );
    }
    return ret;
  }

  public PortableType getGenericType()
  {
    return new GosuBasedPortableType(_type.getGenericType());
  }

  public TypeRefEnumConstant getEnumConstantFromObject( final Object obj )
  {
    // For an IEnumValue, the name is its code and the value is getValue(). For a Java Enum, the
    // name is Enum.name() and the value is the constant itself.
    if( obj instanceof IEnumValue)
    {
      final IEnumValue enumValue = (IEnumValue)obj;
      return new TypeRefEnumConstant()
      {
        @Override
        public String name()
        {
          assert enumValue != null;
          return enumValue.getCode();
        }

        @Override
        public Object getValue()
        {
          return enumValue.getValue();
        }
      };
    }
    else if( obj instanceof Enum)
    {
      return new TypeRefEnumConstant()
      {
        @Override
        public String name()
        {
          return ((Enum)obj).name();
        }

        @Override
        public Object getValue()
        {
          return obj;
        }
      };
    }
    // Any other object is rejected, so a String gives "class java.lang.String is not an
    // enumeration class".
    throw new RuntimeException(obj.getClass() + " is not an enumeration class");

  }

  public IType getGosuType(  )
  {
    return _type;
  }

}
