/*
 * Binds VisitTimeContract to SearchResultView for the dictionary search presenter and adds no
 * methods.
 */
package app.dictionary.contract;

import g.k.b.o.visittime.VisitTimeContract;

public interface HistoryPresenter extends VisitTimeContract<SearchResultView> {


}
