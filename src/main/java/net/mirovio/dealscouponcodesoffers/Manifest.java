/*
 * Holds two custom permission name strings as constants in a nested permission class.
 */
package net.mirovio.dealscouponcodesoffers;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="net.mirovio.tab3live.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="net.mirovio.client.permission.MAPS_RECEIVE";
    }
}
