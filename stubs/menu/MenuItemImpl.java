// Stand-in for appcompat's SubMenuBuilder: a submenu of a parent menu, opened from `item`.
package menu;

public class MenuItemImpl extends MenuBuilder {
    /** The item that opens the submenu. */
    public static class Item {
        public int itemId;
    }

    public final MenuBuilder parent;
    public final Item item = new Item();

    public MenuItemImpl(MenuBuilder parent, int itemId) {
        this.parent = parent;
        this.item.itemId = itemId;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parent.getRootMenu();
    }
}
