/*
 * Helpers that unwrap lazily supplied values and fall back to a given default when the result has
 * the wrong type.
 */
package util.values;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;
import java.util.function.Supplier;

public abstract class ValueUtils {

	/**
	 * 返回基本类型及其包装类型的默认值，其他类型返回 null
	 */
	public static Object defaultValueFor(Class clazz) {
		if (clazz == Boolean.class || clazz == boolean.class) {
			return false;
		}
		if (clazz == Integer.class || clazz == int.class) {
			return 0;
		}
		if (clazz == Long.class || clazz == long.class) {
			return 0L;
		}
		if (clazz == Float.class || clazz == float.class) {
			return 0.0f;
		}
		if (clazz == Double.class || clazz == double.class) {
			return 0.0d;
		}
		return null;
	}

	public static Object resolveValue(Object value, Class expectedType, Object defaultValue) {
		if (value instanceof ValueSet.ValueGetter) {
			value = ((ValueSet.ValueGetter) value).get();
		} else if (value instanceof Supplier && !(value instanceof Function) && !(value instanceof ValueSet)) {
			value = ((Supplier) value).get();
		}
		// isInstance is false for null, so a null result returns defaultValue; an Integer checked
		// against String also yields defaultValue.
		if (expectedType.isInstance(value)) {
			return value;
		} else {
			//使用默认值
			return defaultValue;
		}
	}
}
