/*
 * Key made of two Class references for use in hash-based maps. equals needs the same key class and
 * both classes equal in order, and hashCode combines them as 31*first+second. setClasses lets one
 * instance be reused for lookups. The no-argument form leaves both classes null, and equals or
 * hashCode on such a key throws NullPointerException, so both must be set first.
 */
package unnamed;

public class MultiClassKey {
    private Class firstClass;
    private Class secondClass;
    public MultiClassKey() {
    }
    public MultiClassKey(Class first, Class second) {
        setClasses(first, second);
    }
    /**
     * Changing the classes of a key already stored in a hash map changes its hash, so reuse only
     * keys that serve as lookups.
     */
    public void setClasses(Class first, Class second) {
        this.firstClass = first;
        this.secondClass = second;
    }
    @Override
    public String toString() {
        return "MultiClassKey{first=" + firstClass + ", second="
                + secondClass + '}';
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MultiClassKey that = (MultiClassKey) o;
        if (!firstClass.equals(that.firstClass)) return false;
        return secondClass.equals(that.secondClass);
    }
    @Override
    public int hashCode() {
        int result = firstClass.hashCode();
        result = (31 * result) + secondClass.hashCode();
        return result;
    }
}
