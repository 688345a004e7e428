/*
 * Objects are resolved by reflection. get turns a requested type into an instance by trying, in
 * order, the saved state handle, the application context, a Provider field or create method of
 * ApplicationComponent, and finally a new object from construct, whose constructor parameters go
 * back through get. injectMembers walks the class chain and fills @Inject fields the same way.
 * Provider and dagger.Lazy requests are deferred: each call to their get runs a fresh lookup.
 * Nothing is cached here, so each fall-through to construct builds a new object.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * What Dagger generates for the view model component and for members injection, and what the
 * repo does not hold: an object asked for by type comes from the application component (its
 * provider fields, then its create methods), or else is built with its constructor, each
 * parameter found the same way. A view model also gets its SavedStateHandle.
 */
public final class Bindings {

    /**
     * Supplies the context and the provider fields and create methods that fromComponent searches.
     */
    private final ApplicationComponent component;
    /**
     * May be null; a SavedStateHandle request then falls through to the component and to construct
     * like any other type.
     */
    private final SavedStateHandle savedStateHandle;

    public Bindings(ApplicationComponent component, SavedStateHandle savedStateHandle) {
        this.component = component;
        this.savedStateHandle = savedStateHandle;
    }

    /** Fills every @Inject field of the target and of its superclasses. */
    public void injectMembers(Object target) {
        // The loop stops before Object. Each superclass's fields are resolved with that class as
        // requestedBy, so a failure names the class that declares the field.
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Static fields are skipped even when they carry @Inject.
                if (!field.isAnnotationPresent(Inject.class) || Modifier.isStatic(field.getModifiers())) continue;
                // Needed because @Inject fields are usually private or package-private in other
                // classes.
                field.setAccessible(true);
                try {
                    field.set(target, get(field.getGenericType(), type));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public Object get(Type type, Class<?> requestedBy) {
        Class<?> raw = raw(type);
        // Nothing is looked up now; the returned Provider or Lazy runs get for the type argument
        // on every get call, for example Provider<Context> resolves to component.context() each
        // time.
        if (raw == Provider.class || raw == dagger.Lazy.class) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            return raw == Provider.class ? (Provider<Object>) () -> get(element, requestedBy)
                    : (dagger.Lazy<Object>) () -> get(element, requestedBy);
        }
        // Only a handle given to the constructor is returned here; otherwise the request continues
        // down the chain.
        if (raw == SavedStateHandle.class && savedStateHandle != null) return savedStateHandle;
        // Both Context and Application resolve to the component's context, before any provider
        // field is considered.
        if (raw == Context.class || raw == Application.class) return component.context();
        Object bound = fromComponent(type, raw);
        if (bound != null) return bound;
        // requestedBy is passed on only so that construct's error message can name who needed the
        // type.
        return construct(raw, requestedBy);
    }

    /** Builds a new instance with the widest public constructor (or takes a Kotlin object's INSTANCE). */
    public <T> T construct(Class<T> type, Class<?> requestedBy) {
        try {
            // A Kotlin object exposes its single instance as a public static INSTANCE field of its
            // own type, so returning that field keeps one instance per object instead of calling
            // its constructor.
            Field instance = type.getField("INSTANCE");
            if (Modifier.isStatic(instance.getModifiers()) && instance.getType() == type) return type.cast(instance.get(null));
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // not a Kotlin object
        }
        // These can never be instantiated, so an unbound one fails here with both names, for
        // example an interface asked for by a use case's constructor with no matching provider
        // field or create method.
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers()) || type.isPrimitive()) {
            throw new IllegalStateException("No binding for " + type.getName() + " (needed by " + requestedBy.getName() + ")");
        }
        Constructor<?> chosen = null;
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            // Private and synthetic constructors are never chosen; package-private and protected
            // ones can be, because setAccessible is called before newInstance.
            if (constructor.isSynthetic() || Modifier.isPrivate(constructor.getModifiers())) continue;
            Class<?>[] parameters = constructor.getParameterTypes();
            // Kotlin's default-argument constructor ends with DefaultConstructorMarker and would
            // need a bit mask, so it is skipped.
            if (parameters.length > 0 && parameters[parameters.length - 1].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker")) continue;
            // An @Inject constructor wins at once. Otherwise the constructor with the most
            // parameters wins, and the first one seen keeps a tie: with constructors of 0, 2 and 2
            // parameters, the first 2-parameter one in reflection order is used.
            if (constructor.isAnnotationPresent(Inject.class)) { chosen = constructor; break; }
            if (chosen == null || parameters.length > chosen.getParameterCount()) chosen = constructor;
        }
        if (chosen == null) throw new IllegalStateException("No constructor for " + type.getName());
        Type[] parameters = chosen.getGenericParameterTypes();
        Object[] arguments = new Object[parameters.length];
        // Each parameter is resolved through get with this type as requester, so the object graph
        // is built depth-first, one new object per parameter that reaches construct.
        for (int i = 0; i < parameters.length; i++) arguments[i] = get(parameters[i], type);
        try {
            chosen.setAccessible(true);
            return type.cast(chosen.newInstance(arguments));
        } catch (ReflectiveOperationException e) {
            // For a constructor that threw, the cause is the constructor's own exception rather
            // than the reflective wrapper.
            throw new IllegalStateException("Cannot build " + type.getName(), e.getCause() != null ? e.getCause() : e);
        }
    }

    private Object fromComponent(Type type, Class<?> raw) {
        // Type variables and wildcards reach here as Object, which would match every field, so
        // they are not looked up in the component.
        if (raw == Object.class) return null;
        Field assignable = null;
        // First pass over the public Provider<T> fields: an exact generic match returns at once,
        // and otherwise the first field whose T is a subtype of the request is remembered, so a
        // request for an interface can be served by a field providing an implementing class.
        for (Field field : ApplicationComponent.class.getFields()) {
            if (field.getType() != Provider.class || !(field.getGenericType() instanceof ParameterizedType)) continue;
            Type provided = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            if (provided.equals(type)) return provide(field);
            if (assignable == null && raw.isAssignableFrom(raw(provided))) assignable = field;
        }
        // The subtype match is used only after every field has been checked for an exact match.
        if (assignable != null) return provide(assignable);
        // Second pass, reached only when no field matched: public methods that return the request
        // or a subtype, excluding Provider and Object. A no-argument method is called on the
        // component, or statically, and a static method taking the component is given it. Other
        // methods are skipped, and the first match in reflection order wins.
        for (Method method : ApplicationComponent.class.getDeclaredMethods()) {
            if (!Modifier.isPublic(method.getModifiers()) || method.getReturnType() == Provider.class
                    || !raw.isAssignableFrom(method.getReturnType()) || method.getReturnType() == Object.class) continue;
            Class<?>[] parameters = method.getParameterTypes();
            boolean isStatic = Modifier.isStatic(method.getModifiers());
            try {
                if (parameters.length == 0) return method.invoke(isStatic ? null : component);
                if (parameters.length == 1 && parameters[0] == ApplicationComponent.class && isStatic) return method.invoke(null, component);
            } catch (ReflectiveOperationException e) {
                // As in construct, the cause is unwrapped so the create method's own exception
                // surfaces.
                throw new IllegalStateException("Cannot call " + method, e.getCause() != null ? e.getCause() : e);
            }
        }
        // null tells get to fall back to construct.
        return null;
    }

    private Object provide(Field field) {
        try {
            // The provider is asked again on every request, so whether callers share one instance
            // depends entirely on that provider.
            return ((Provider<?>) field.get(component)).get();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> raw(Type type) {
        // A Class is returned as is and a parameterized type by its raw class; type variables,
        // wildcards and generic arrays all become Object.
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        return Object.class;
    }
}
