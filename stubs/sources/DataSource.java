// Stand-in for a type of the AppLog analytics SDK (sources.DataSource), which can't be had here.
// DelegateHolder only keeps one; nothing in the project tells its members.
package sources;

public interface DataSource {
}
