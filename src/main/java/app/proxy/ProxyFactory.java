/*
 * Builds a dynamic proxy for one interface, routing its method calls to the given handler; a null
 * handler yields null.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyFactory {

    public static <T> T createProxy(Class<T> parentClass, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        } else {
            // parentClass must be an interface visible to this class's loader, or newProxyInstance
            // throws IllegalArgumentException.
            return parentClass.cast(Proxy.newProxyInstance(
                ProxyFactory.class.getClassLoader(), new Class[] { parentClass }, invocationHandler
            ));
        }
    }
}
