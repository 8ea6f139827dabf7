/*
 * Returns Integer objects for int values from a pool filled once at class load, so each value from
 * 0 to 4095, and also -1, always yields the same Integer instance. Other values use normal
 * autoboxing, and inc and dec return the pooled neighbour of a given Integer.
 */
package gw.pl.util;

public abstract class StaticInt
{
  private static final int INTEGER_POOL_SIZE = 0x1000;
  private static final Integer[] INTEGER_POOL = new Integer[INTEGER_POOL_SIZE];
  private static final Integer NEGATIVE_ONE = -1;

  static
  {
    for (int i = 0; i < INTEGER_POOL.length; ++i)
    {
      INTEGER_POOL[i] = i;
    }
  }

  public static Integer get( int i )
  {
    if( 0 <= i && i < INTEGER_POOL.length )
    {
      return INTEGER_POOL[ i ];
    }
    else if( i == -1 )
    {
      return NEGATIVE_ONE;
    }
    else
    {
      return i;
    }
  }

  public static Integer inc( Integer i )
  {
    return get( i + 1 );
  }

  public static Integer dec( Integer i )
  {
    return get( i - 1 );
  }

}
