package unnamed;

/**
 * Posted by openPlayer: once a count reaches the ad's second tap, it starts again from zero.
 */
public class ResetClickCountRunnable implements Runnable
{
    public final RingtoneListAdapter adapter;


    public ResetClickCountRunnable(RingtoneListAdapter listAdapter)
    {
        this.adapter = listAdapter;
    }


    public void run()
    {
        if (this.adapter.clickCount >= 2) {
            this.adapter.clickCount = 0;
        }
    }
}
