package g.k.b.s.inkindex;

/**
 * 学墨首页的Model
 */
public interface InkIndexModel {
}
