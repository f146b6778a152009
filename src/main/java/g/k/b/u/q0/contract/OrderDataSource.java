/*
 * Empty marker interface, implemented by the nested order detail remote data source.
 */
package g.k.b.u.q0.contract;

public interface OrderDataSource {

}
