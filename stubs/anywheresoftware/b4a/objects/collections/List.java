// Stand-in for B4A's List: wraps a java.util.List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
    /**
     * Before Initialize or setObject every call here throws NullPointerException, whereas B4A
     * raises its own error about an uninitialized object.
     */
    private java.util.List<Object> list;

    public void Initialize() {
        list = new ArrayList<Object>();
    }

    @SuppressWarnings("unchecked")
    public void setObject(java.util.List<?> list) {
        this.list = (java.util.List<Object>) list;
    }

    public java.util.List<Object> getObject() {
        return list;
    }

    public void Clear() {
        list.clear();
    }

    public void Add(Object item) {
        list.add(item);
    }

    public Object Get(int index) {
        return list.get(index);
    }

    public void RemoveAt(int index) {
        list.remove(index);
    }

    public int IndexOf(Object item) {
        return list.indexOf(item);
    }

    public int getSize() {
        return list.size();
    }
}
