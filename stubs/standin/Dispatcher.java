package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.WebServiceContext;
import javax.xml.ws.spi.Invoker;

/**
 * Answers each call of a port with the handler method of the same name and parameter types found
 * on one of the handler objects. An operation no handler takes answers empty: nothing, zero,
 * false or an empty list.
 */
class Dispatcher extends Invoker {

    private final List<Object> handlers;

    Dispatcher(List<Object> handlers) {
        this.handlers = handlers;
    }

    @Override
    public void inject(WebServiceContext context) {
    }

    @Override
    public Object invoke(Method operation, Object... args) throws InvocationTargetException, IllegalAccessException {
        for (Object handler : handlers) {
            try {
                Method m = handler.getClass().getMethod(operation.getName(), operation.getParameterTypes());
                return m.invoke(handler, args);
            } catch (NoSuchMethodException ex) {
                // the next handler may take it
            }
        }
        return empty(operation.getReturnType());
    }

    static Object empty(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (List.class.isAssignableFrom(type)) return new ArrayList<>();
        return null;
    }
}
