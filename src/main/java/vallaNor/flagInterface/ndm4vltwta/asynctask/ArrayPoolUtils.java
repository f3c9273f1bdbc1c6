/*
 * Static helpers for array sizing, prefix comparison, linear search and a table of empty typed
 * arrays. The roundUp methods scale a count to bytes by the element width, let idealSize snap that
 * to the smallest 2^i - 12 that fits, and divide back to elements. getArrayForClass keeps one
 * zero-length array per slot of a 73-slot table chosen by class identity hash.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import java.lang.reflect.Array;

public class ArrayPoolUtils
{

    private static final int poolSize = 73;
    private static Object emptyObjectArray[] = new Object[0];
    private static Object arrayCache[] = new Object[poolSize];

    private ArrayPoolUtils()
    {
    }

    public static int roundUpIntCapacity(int size)
    {
        // Example: 6 ints is 24 bytes, idealSize returns 52 (64 - 12), and 52 / 4 gives 13.
        return idealSize(4 * size) / 4;
    }

    public static int roundUpIntSize(int size)
    {
        return idealSize(4 * size) / 4;
    }

    public static int roundUpShortSize(int size)
    {
        return idealSize(2 * size) / 2;
    }

    public static int roundUpIntLength(int length)
    {
        return idealSize(4 * length) / 4;
    }

    public static boolean prefixEquals(byte buffer1[], byte buffer2[], int length)
    {
        if(buffer1 == buffer2)
        {
            return true;
        }
        // Any null array, or one shorter than length, fails here, so the loop never reads past
        // either end.
        if((buffer1 == null) || (buffer2 == null) || (buffer1.length < length) || (buffer2.length < length))
        {
            return false;
        }
        for(int i = 0; i < length; i++)
        {
            if(buffer1[i] != buffer2[i])
            {
                return false;
            }
        }

        return true;
    }

    // Returns a shared empty array of the given component type.
    public static <T> T[] getArrayForClass(Class<T> clazz)
    {
    	if (clazz == Object.class)
                return (T[]) (Object[])emptyObjectArray;
        int hashValue;
        int hashIndex;
        Object array;

       hashValue =  System.identityHashCode(clazz);
       // Classes sharing a slot replace each other's array, so a later call for the displaced
       // class builds a new one.
       hashIndex = ((hashValue / 8) & 0x7FFFFFFF) % poolSize;

        array = arrayCache[hashIndex];
        if(array == null || array.getClass().getComponentType() != clazz)
        {
            array = Array.newInstance(clazz, 0);
            arrayCache[hashIndex] = array;
        }

        return (T[])array;
    }

    public static int roundUpLongSize(int size)
    {
        return idealSize(8 * size) / 8;
    }

    public static int roundUpShortLength(int length)
    {
        return idealSize(2 * length) / 2;
    }

    public static int roundUpSize(int size)
    {
        return idealSize(size);
    }

    public static int idealSize(int size)
    {
        // Candidates run 4, 20, 52, 116 and so on; size 30 returns 52, and any size up to 4, zero
        // or negative included, returns 4.
        for(int i = 4; i < 32; i++)
        {
            int size2 = (1 << i) - 12;
            if(size <= size2)
            {
                return size2;
            }
        }

        return size;
    }

    public static <T> boolean containsObject(T objects[], T object)
    {
        for(T obj : objects)
            if(obj == null)
            {
                if(object == null)
                    return true;
            }
            else
            if(object != null && obj.equals(object))
                return true;

        return false;
    }

    public static boolean containsInt(int intArray[], int value)
    {
        for(int currentVal : intArray)
            if(currentVal == value)
                return true;

        return false;
    }
}
