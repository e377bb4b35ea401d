/*
 * Gson object constructor that creates an empty EnumSet for kind 0 or an EnumMap for any other
 * kind, using the first type argument of a parameterized type as the enum class. If the type is
 * not parameterized, or that argument is not a plain Class, TypeErrors.report is called with the
 * type and a message. If that call returns, construct returns null.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public EnumCollectionConstructor(Type type, int i) {
        this.kind = i;
        this.type = type;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        int i = this.kind;
        Type type = this.type;
        Object obj = null;
        switch (i) {
            case 0:
                if (type instanceof ParameterizedType) {
                    // For EnumSet<Color> the element class is Color; a wildcard or generic
                    // argument is not a Class and fails the check below.
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        Class cls = (Class) type2;
                        EnumSet enumSetOf = EnumSet.noneOf(cls);
                        obj = enumSetOf;
                    } else {
                        TypeErrors.report(type, "Invalid EnumSet type: ");
                    }
                } else {
                    TypeErrors.report(type, "Invalid EnumSet type: ");
                }
                break;
            default:
                if (type instanceof ParameterizedType) {
                    // For EnumMap<Day, String> only the key type Day is used.
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        Class enumType = (Class) elementType;
                        EnumMap enumMap = new EnumMap(enumType);
                        obj = enumMap;
                    } else {
                        TypeErrors.report(type, "Invalid EnumMap type: ");
                    }
                } else {
                    TypeErrors.report(type, "Invalid EnumMap type: ");
                }
                break;
        }
        return obj;
    }
}
