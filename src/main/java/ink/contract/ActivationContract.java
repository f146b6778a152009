/*
 * Presenter contract for activation, the banner contract typed to ActivationView.
 */
package ink.contract;

import g.k.b.o.visittime.banner.BannerContract;

public interface ActivationContract extends BannerContract<ActivationView> {

}
