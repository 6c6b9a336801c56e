package com.github.taltarel;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each parameter name to its values in insertion order. Names added through the public
 * methods are upper-cased, and the nameless parameter is kept under the null key.
 */
public class VCardParameters implements Iterable<Map.Entry<String, List<String>>> {
    private final Map<String, List<String>> entries;

    public VCardParameters() {
        entries = new LinkedHashMap<String, List<String>>();
    }

    /**
     * Creates a VCardParameters object backed by the given map of entries.
     *
     * @param entries
     *            the initial entries
     */
    public VCardParameters(final Map<String, List<String>> entries) {
        super();
        this.entries = entries;
    }

    /**
     * Creates a VCardParameters object that is a copy of the given VCardParameters object.
     *
     * @param source the source VCardParameters object
     */
    public VCardParameters(final VCardParameters source) {
        this();
        for (final Map.Entry<String, List<String>> entry : source) {
            final String key = entry.getKey();
            final List<String> values = entry.getValue();
            // Each value list is copied, so adding to this object leaves the source untouched.
            entries.put(key, new ArrayList<String>(values));
        }
    }

    private List<String> findList(final String name) {
        return entries.get(name);
    }

    private void putValue(final String name,
                          final String value) {
        List<String> list = findList(name);
        // The list is created on the first value of a name. Duplicate values are kept.
        if (list == null) {
            list = new ArrayList<String>();
            entries.put(name, list);
        }
        list.add(value);
    }

    private List<String> removeList(final String name) {
        return entries.remove(name);
    }

    private String normalizeName(final String name) {
        // Null stays null so the nameless parameter keeps its own key. The upper-casing uses the
        // default locale.
        return name == null ? null : name.toUpperCase();
    }

    /**
     * Gets the values of the named parameter.
     *
     * @param name
     *            the parameter name
     * @return the parameter values or null if it does not exist
     */
    public List<String> getValues(final String name) {
        return findList(normalizeName(name));
    }

    /**
     * Adds a new value to the named parameter.
     *
     * @param name
     *            the parameter name
     * @param value
     *            the parameter value
     */
    public void add(final String name,
                    final String value) {
        putValue(normalizeName(name), value);
    }

    /**
     * Returns true if the ENCODING parameter or the nameless parameter
     * has the value QUOTED-PRINTABLE.
     *
     * @return true if quoted-printable is used,
     *         false otherwise.
     */
    public boolean isQuotedPrintable() {
        // These names are looked up raw: "ENCODING" is already upper case, and null is the
        // nameless parameter.
        for (final String encoding : new String[] { "ENCODING", null }) {
            final List<String> values = findList(encoding);
            if (values != null) {
                for (final String value : values) {
                    if ("QUOTED-PRINTABLE".equalsIgnoreCase(value)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public String getFirst(final String name) {
        final List<String> values = getValues(name);
        // Returns null both when the name is absent and when its list is empty. The map
        // constructor or getMap can leave an empty list.
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /**
     * Gets the CHARSET parameter as a {@link Charset} object.
     *
     * @return the charset object or null if this parameter does not exist
     * @throws IllegalCharsetNameException
     *             if the charset name is illegal
     * @throws UnsupportedCharsetException
     *             if the charset is not supported
     */
    public Charset getCharset() throws IllegalCharsetNameException, UnsupportedCharsetException {
        final String charset = getFirst("CHARSET");
        // Only the first CHARSET value is used.
        return (charset == null) ? null : Charset.forName(charset);
    }

    /**
     * Replace all existing parameters with the given value.
     *
     * @param name
     *            the parameter name
     * @param value
     *            the parameter value that will replace any previous parameters
     * @return the previous parameter values
     */
    public List<String> replace(final String name,
                                final String value) {
        final String normalizedName = normalizeName(name);
        // The whole old list is dropped, so the name ends up with exactly one value. The result is
        // null if the name was absent.
        final List<String> previousValue = removeList(normalizedName);
        putValue(normalizedName, value);
        return previousValue;
    }

    public Map<String, List<String>> getMap() {
        // This is the live map, and changes to it change this object.
        return entries;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        VCardParameters other = (VCardParameters) obj;
        // Map equality ignores insertion order, so the same names and value lists in another order
        // compare equal.
        return entries.equals(other.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }

    @Override
    public Iterator<Map.Entry<String, List<String>>> iterator() {
        // This iterates the live entries, and removing through the iterator removes parameters.
        return entries.entrySet().iterator();
    }
}
