/*
 * Wraps one shared java.util.Random to draw ints below a bound or within a half-open range whose
 * ends may come in either order.
 */
package app.util;

import java.util.Random;

public class RandomUtil
{

    public static final Random RANDOM = new Random();

    public RandomUtil()
    {
    }

    public static int randomBelow(int bound)
    {
        return RANDOM.nextInt(bound);
    }

    // Draws until the value falls in [min(first, second), max(first, second))
    public static int randomInRange(int first, int second)
    {
        int max = Math.max(first, second);
        int min = Math.min(first, second);
        if(min == max)
        {
            // Equal bounds leave no value to draw, and the loop below would never exit.
            throw new IllegalArgumentException("range is empty");
        }
        int value;
        do
        {
            // Draws from [0, max) and retries anything below min: with first 10 and second 5,
            // nextInt(10) repeats until it yields one of 5 to 9.
            value = RANDOM.nextInt(max);
        } while(value < min || value >= max);

        return value;
    }

}
