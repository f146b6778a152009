/*
 * Converts between JSON text and objects through one shared Gson built with default settings.
 * fromJson turns any exception into a null return. fromJsonList falls back to a new empty
 * ArrayList on failure, or when CollectionUtils.isEmpty reports the parsed list empty. ListType
 * gives Gson a List type whose element class is chosen at run time, which a plain Class object
 * cannot express.
 */
package app.util;

import common.util.CollectionUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Primitives;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonUtil
{

    /**
     * Gson instances are thread-safe, so this one static instance serves every caller.
     */
    public static final Gson GSON = (new GsonBuilder()).create();

    public JsonUtil()
    {
    }

    public static <T> T fromJson(String json, Class<T> clazz)
    {
        try
        {
            Object result = GSON.fromJson(json, (Type) clazz);
            // Primitives.wrap turns a primitive class such as int.class into Integer.class,
            // because Class.cast on a primitive class would reject the boxed value Gson returns.
            return Primitives.wrap(clazz).cast(result);
        }
        catch(Exception e)
        {
            // Parse errors and cast failures both end here, so a null return cannot tell bad input
            // apart from JSON null.
            return null;
        }
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz)
    {
        List list;
        try
        {
            ListType listType = new ListType(clazz);
            // With clazz set to String.class, the text ["a","b"] becomes a two-element List of
            // String; input that is not a JSON array throws and the catch returns an empty list.
            list = (List)GSON.fromJson(json, listType);
            if(CollectionUtils.isEmpty(list))
                list = new ArrayList();
        }
        catch(Exception e)
        {
            list = new ArrayList();
        }
        return list;
    }

    public static String toJson(Object obj)
    {
        return GSON.toJson(obj);
    }

    // Describes List<elementType> for Gson
    public static class ListType
        implements ParameterizedType
    {

        public Class elementType;

        /**
         * Gson takes this single argument as the type of each array item.
         */
        public Type[] getActualTypeArguments()
        {
            return (new Type[] {
                elementType
            });
        }

        /**
         * List is a top-level type, so there is no owner type.
         */
        public Type getOwnerType()
        {
            return null;
        }

        public Type getRawType()
        {
            return List.class;
        }

        public ListType(Class elementType)
        {
            this.elementType = elementType;
        }
    }

}
