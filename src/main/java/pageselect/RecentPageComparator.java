package pageselect;

import com.garvalix.labs.androidquran.dao.RecentPage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RecentPageComparator implements Comparator {
    @Override
    public final int compare( Object obj , Object obj2 ) {
        RecentPage recentPage = (RecentPage) obj;
        RecentPage recentPage2 = (RecentPage) obj2;

        // The second page's timestamp is passed first, which reverses the order compareValues gives.
        return ComparisonsKt.compareValues(recentPage2.getTimestamp(), recentPage.getTimestamp());
    }
}
