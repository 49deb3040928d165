/*
 * Block item for one chest tier that, after the base block-item tooltip, appends lines drawn from
 * that tier: single and paired capacity as slot count with rows and columns, then an
 * explosion-proof line and a signal-source line when the tier reports those traits. The tier is
 * fixed at construction and exposed through tier(). ModItems builds one instance per tier.
 */
package dev.brarolin.ironchests.item;

import dev.brarolin.ironchests.ChestGrid;
import dev.brarolin.ironchests.ChestTier;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Block;

/** Block item that adds tier-specific tooltip information to the shared block item class. */
public class IronChestBlockItem extends BlockItem {
    private final ChestTier tier;

    public IronChestBlockItem(Block block, ChestTier tier, Properties properties) {
        super(block, properties);
        this.tier = tier;
    }

    public ChestTier tier() {
        return tier;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> lines, TooltipFlag flag) {
        // Base lines are added first, so the tier lines always follow them.
        super.appendHoverText(stack, context, display, lines, flag);

        ChestGrid grid = tier.grid();
        // Arguments reach the translation in the order slot count, rows, columns. The paired line
        // below uses the same order in a darker gray.
        lines.accept(Component.translatable("tooltip.ironchests.capacity", grid.slotCount(), grid.rows(), grid.columns()).withStyle(ChatFormatting.GRAY));

        ChestGrid paired = tier.pairedGrid();
        lines.accept(Component.translatable("tooltip.ironchests.paired_capacity", paired.slotCount(), paired.rows(), paired.columns()).withStyle(ChatFormatting.DARK_GRAY));

        if (tier.isExplosionProof()) {
            lines.accept(Component.translatable("tooltip.ironchests.explosion_proof").withStyle(ChatFormatting.DARK_PURPLE));
        }

        if (tier.isSignalSource()) {
            lines.accept(Component.translatable("tooltip.ironchests.signal_source").withStyle(ChatFormatting.RED));
        }
    }
}
