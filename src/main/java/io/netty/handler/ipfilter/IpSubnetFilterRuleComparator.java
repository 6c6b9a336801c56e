/*
 * Exposes IpSubnetFilterRule.compareTo as a shared Comparator over plain objects.
 */
package io.netty.handler.ipfilter;

import java.net.InetSocketAddress;
import java.util.Comparator;

final class IpSubnetFilterRuleComparator implements Comparator<Object> {
    static final IpSubnetFilterRuleComparator INSTANCE = new IpSubnetFilterRuleComparator();

    private IpSubnetFilterRuleComparator() { }

    @Override
    public int compare(Object o1, Object o2) {
        // The first argument must be a rule and the second an address, else the cast throws
        // ClassCastException.
        return ((IpSubnetFilterRule) o1).compareTo((InetSocketAddress) o2);
    }
}
