/*
 * Empty marker interface, implemented by the nested manuscript remote data source.
 */
package g.k.b.u.q0.contract;

public interface ManuscriptDataSource {

}
