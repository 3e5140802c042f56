// Stand-in for czy1121 update (not served on Maven Central): fetches the version info.
package ezy.boost.update;

public interface IUpdateChecker {
    void check(ICheckAgent agent, String url);
}
