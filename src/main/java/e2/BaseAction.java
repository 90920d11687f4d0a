package e2;

/** A posted action of one [kind]: running it performs it. */
public abstract class BaseAction implements Runnable {
    public final int kind;

    public BaseAction(int kind) {
        this.kind = kind;
    }

    public abstract void perform();

    @Override
    public final void run() {
        perform();
    }
}
