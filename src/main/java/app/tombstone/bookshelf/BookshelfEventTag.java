/*
 * Empty marker interface that declares no members.
 */
package app.tombstone.bookshelf;

public interface BookshelfEventTag {
}
