/*
 * Empty marker interface implemented by BannerVisitPresenter.BannerVisitApiImpl.
 */
package g.k.b.o.visittime.bannervisit;

public interface VisitTimeRouter {
}
