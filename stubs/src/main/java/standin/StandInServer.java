// Stand-in for the Bukkit server (no registry here serves Bukkit): loads the plugin that plugin.yml names and
// runs console lines against it, one world, players, commands, events and a scheduler that ticks when told.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Stands in for the Bukkit server, its plugin manager, its scheduler and its console all at once,
 * driven by console lines; time passes only when tick is called, never on its own.
 */
public class StandInServer implements Server, PluginManager, BukkitScheduler, ConsoleCommandSender {
    final PrintStream out;
    public final StandInWorld world;
    private final File pluginsFolder;
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private JavaPlugin plugin;

    private record Task(Runnable run, long first, long period) {}

    public StandInServer(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        world = new StandInWorld(out);
        Bukkit.setServer(this);
    }

    /** Loads the plugin that plugin.yml on the classpath names, registers its commands and enables it. */
    @SuppressWarnings("unchecked")
    public void start() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet()
                .forEach(command -> commands.put(command, new PluginCommand()));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(pluginsFolder, name));
        plugin.onEnable();
    }

    /** Every player leaves, then the plugin is disabled. */
    public void stop() {
        new ArrayList<>(players.keySet()).forEach(name -> run(name + " quit"));
        plugin.onDisable();
    }

    public StandInPlayer player(String name) { return players.get(name); }

    /** Runs one console line; the README lists them. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        StandInPlayer player = players.get(words[0]);
        if (words[0].equals("join")) {
            players.put(words[1], new StandInPlayer(this, words[1], words.length > 2 && words[2].equals("op")));
            out.println(words[1] + " joins");
        } else if (words[0].equals("set")) {
            block(words, 1).setType(Material.valueOf(words[4]));
        } else if (words[0].equals("tick")) {
            tick(Long.parseLong(words[1]));
        } else if (words[0].startsWith("/")) {
            command(this, words);
        } else if (player == null) {
            out.println("No such line or player: " + line);
        } else if (words[1].startsWith("/")) {
            command(player, Arrays.copyOfRange(words, 1, words.length));
        } else {
            switch (words[1]) {
                case "click" -> player.click(Integer.parseInt(words[2]), words.length > 3 && words[3].equals("right") ? ClickType.RIGHT : ClickType.LEFT);
                case "move" -> player.move(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                case "look" -> player.look(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
                case "ride", "dismount" -> player.inVehicle = words[1].equals("ride");
                case "bed" -> player.sleep(block(words, 2));
                case "quit" -> {
                    fire(new PlayerQuitEvent(player));
                    players.remove(words[0]);
                    out.println(words[0] + " leaves");
                }
                default -> out.println("No such line: " + line);
            }
        }
    }

    private Block block(String[] words, int at) {
        return world.getBlockAt(Integer.parseInt(words[at]), Integer.parseInt(words[at + 1]), Integer.parseInt(words[at + 2]));
    }

    private void command(CommandSender sender, String[] words) {
        String label = words[0].substring(1);
        PluginCommand command = commands.get(label);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else if (!command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage("Usage: /" + label);
        }
    }

    /** Runs the repeating tasks that are due in each of the given ticks. */
    public void tick(long ticks) {
        for (long i = 0; i < ticks; i++) {
            currentTick++;
            for (Task task : tasks) {
                if (currentTick >= task.first && (currentTick - task.first) % task.period == 0) {
                    try {
                        task.run.run();
                    } catch (RuntimeException e) {
                        out.println("Task threw " + e);
                    }
                }
            }
        }
    }

    /** Hands the event to each registered handler that takes its type. */
    <T extends Event> T fire(T event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (InvocationTargetException e) {
                    out.println("Could not pass " + event.getClass().getSimpleName() + ": " + e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return event;
    }

    public void registerEvents(Listener listener, Plugin owner) {
        // Unlike Bukkit, only public methods are scanned, event priority and ignoreCancelled are
        // ignored, and handlers run in the order they were registered.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    public int scheduleSyncRepeatingTask(Plugin owner, Runnable task, long delay, long period) {
        // The returned id is just the task count, and the task runs only on later calls to tick,
        // unlike Bukkit, where the scheduler runs it on the server's own clock.
        tasks.add(new Task(task, currentTick + delay, period));
        return tasks.size();
    }

    public PluginManager getPluginManager() { return this; }

    public BukkitScheduler getScheduler() { return this; }

    public PluginCommand getPluginCommand(String name) { return commands.get(name); }

    public Collection<? extends Player> getOnlinePlayers() { return List.copyOf(players.values()); }

    public World getWorld(String name) { return name.equals("world") ? world : null; }

    /**
     * The owner is ignored here, unlike Bukkit, which gives it back as the inventory's holder.
     */
    public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Menu(title, size); }

    public void sendMessage(String message) { out.println("console is told: " + message); }

    public boolean isOp() { return true; }

    /** An inventory with a title, as menus are. */
    static class Menu implements Inventory {
        final String title;
        private final ItemStack[] items;

        Menu(String title, int size) {
            this.title = title;
            items = new ItemStack[size];
        }

        public int getSize() { return items.length; }

        public ItemStack getItem(int index) { return items[index]; }

        public void setItem(int index, ItemStack item) { items[index] = item; }

        /** Puts each item in the first free slot; the ones that find none are handed back. */
        public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
            HashMap<Integer, ItemStack> left = new HashMap<>();
            for (int i = 0; i < stacks.length; i++) {
                // Unlike Bukkit, a stack is never merged into a matching one; each takes a whole
                // empty slot, though the keys of the returned map are argument indexes as in
                // Bukkit.
                int free = Arrays.asList(items).indexOf(null);
                if (free < 0) {
                    left.put(i, stacks[i]);
                } else {
                    items[free] = stacks[i];
                }
            }
            return left;
        }

        public void clear() { Arrays.fill(items, null); }
    }

    /** The console: reads lines from standard input until "stop" or its end, then stops. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("plugins"), System.out);
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            if (!line.isBlank()) {
                server.out.println("> " + line);
                try {
                    server.run(line);
                } catch (RuntimeException e) {
                    server.out.println("Bad line: " + e);
                }
            }
        }
        server.stop();
    }
}
