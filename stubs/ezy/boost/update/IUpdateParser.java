// Stand-in for czy1121 update (not served on Maven Central): turns fetched text into an UpdateInfo.
package ezy.boost.update;

public interface IUpdateParser {
    UpdateInfo parse(String source) throws Exception;
}
