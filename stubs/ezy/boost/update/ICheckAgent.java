// Stand-in for czy1121 update (not served on Maven Central): where a checker puts what it fetched.
package ezy.boost.update;

public interface ICheckAgent {
    void setInfo(String info);
}
