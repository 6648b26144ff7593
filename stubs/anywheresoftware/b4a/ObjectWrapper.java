// Stand-in for the B4A runtime: a B4A object that wraps an Android or Java object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();

    void setObject(T object);
}
