package com.github.taltarel;

/**
 * A single property made of an optional group, a name, parameters and a value.
 */
public class VCardProperty2 {
    private String group;
    private String name;
    private VCardParameters parameters;
    private String value;

    public VCardProperty2() {
        // Only parameters is non-null here; it is a new, empty VCardParameters.
        this(null, null);
    }

    public VCardProperty2(final String name,
                          final String value) {
        this(null, name, value);
    }

    /**
     * Creates a new property with an empty parameter map.
     *
     * @param group
     *                      the property group
     * @param name
     *                      the property's name
     * @param value
     *                      the property's value
     */
    public VCardProperty2(final String group,
                          final String name,
                          final String value) {
        this(group, name, new VCardParameters(), value);
    }

    /**
     * Creates a new property.
     *
     * @param group
     *                       the property group
     * @param name
     *                       the property's name
     * @param parameters
     *                       the parameter map
     * @param value
     *                       the property's value
     */
    public VCardProperty2(final String group,
                          final String name,
                          final VCardParameters parameters,
                          final String value) {
        this.group = group;
        this.name = name;
        // The reference is stored as is and may be null, so getParameters can return null.
        this.parameters = parameters;
        this.value = value;
    }

    /**
     * Gets this property's group.
     *
     * @return the property's group (can be null)
     */
    public String getGroup() {
        return group;
    }

    /**
     * Sets this property's group.
     *
     * @param group
     *              the property group to set (can be null)
     */
    public void setGroup(final String group) {
        this.group = group;
    }

    /**
     * Gets this property's name.
     *
     * @return the property's name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets this property's name.
     *
     * @param name
     *             the property name to set (can be null)
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Gets this property's parameter map.
     *
     * @return the parameter map
     */
    public VCardParameters getParameters() {
        // The live object is returned. Changing it changes equals and hashCode, so a property used
        // as a hash key must not be changed this way.
        return parameters;
    }

    /**
     * Sets this property's value.
     *
     * @param value
     *              the value to set (can be null)
     */
    public void setValue(final String value) {
        this.value = value;
    }

    /**
     * Gets this property's value.
     *
     * @return the property's value
     */
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final VCardProperty2 other = (VCardProperty2) obj;
        // All four fields are compared and null equals only null, matching hashCode.
        if (group == null) {
            if (other.group != null) {
                return false;
            }
        } else if (!group.equals(other.group)) {
            return false;
        }
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (parameters == null) {
            if (other.parameters != null) {
                return false;
            }
        } else if (!parameters.equals(other.parameters)) {
            return false;
        }
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!value.equals(other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With all four fields null, or with null strings and empty parameters, the result is 31^4
        // = 923521.
        result = prime * result + ((group == null) ? 0 : group.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((parameters == null) ? 0 : parameters.hashCode());
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "VObjectProperty [group=" + group + ", name=" + name + ", parameters=" + parameters + ", value=" + value + "]";
    }
}
